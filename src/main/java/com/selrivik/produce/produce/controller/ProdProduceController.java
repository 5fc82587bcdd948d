/*
 * Serves this month's production records for one farm, keyed by stock type. listProducee queries
 * by farm, year and month, then builds the map and a list of the types found. checkFullResult then
 * adds a zero placeholder for each of the twelve expected indicator types with no match, so every
 * expected type is represented. listImportance hands its body to the service.
 */
package com.selrivik.produce.produce.controller;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdProduce;
import com.selrivik.produce.produce.service.IProdProduceService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ERP--生产生活记录录入 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodProduce")
public class ProdProduceController {

    @Autowired
    private IProdProduceService prodProduceService;

    /**
     * fullDataType and fullDataName are parallel arrays: entry i of one is named by entry i of
     * the other. Both must have the same length, or checkFullResult goes out of bounds.
     */
    private String[] fullDataType = {"avg_farrow_1","avg_farrow_2","avg_farrow_3","avg_weight","break_grice","break_rate","breed_rate","fatpig_rate","grice_rate","nest_times","piglet_rate","psy"};
    private String[] fullDataName = {"平均窝产仔猪", "平均窝产活仔数", "平均窝产正常仔数", "平均窝断奶重", "窝断奶仔猪数", "7日断配率",
                                        "配种分娩率", "肥猪成活率", "产房成活率", "年产窝数", "保育成活率", "PSY"};
    @GetMapping("/listProducee")
    public Result listProducee(@RequestParam(name = "farmId" ) Integer farmId){

        Date now = new Date();
        QueryWrapper<ProdProduce> prodProduceQueryWrapper = new QueryWrapper();
        // Hutool's DateUtil.month is zero-based, so 1 is added to match the stored month; a
        // request made in March filters on month = 3.
        prodProduceQueryWrapper.eq("farm_id", farmId)
                .eq("year",DateUtil.year(now))
                .eq("month",DateUtil.month(now) +1);
        List<ProdProduce> prodProduces = prodProduceService.list(prodProduceQueryWrapper);
        // The raw map mixes value types: found rows are ProdProduce entities, while placeholders
        // are JSONObjects, each under its stock type key.
        Map map = new HashMap();
        JSONArray stockTypeJa = new JSONArray();
        // When two rows share a stock type, the later one replaces the earlier in the map, though
        // both stay in stockTypeJa.
        for(ProdProduce prodProduce: prodProduces) {
            String stockType = prodProduce.getStockType(); //取出 商品编码（产物）
            stockTypeJa.add(stockType);
            map.put(stockType,prodProduce);
        }
       this.checkFullResult(map,stockTypeJa);
        return new Result(ResultCode.SUCCESS,map);
    }

    /**
     * For each expected type, scans the found types and adds a placeholder only when none matches,
     * so the work grows with expected times found.
     */
    public void checkFullResult(Map map, JSONArray stockTypeJa){
        for (int i = 0; i < fullDataType.length; i++) {
            boolean isExist = false;
            for (int j = 0; j < stockTypeJa.size(); j++) {
                // Matching trims and ignores case. A stored type "PSY" therefore satisfies psy and
                // suppresses the placeholder, while its map key stays "PSY" as stored. A null
                // stock type throws here on trim().
                if(stockTypeJa.getString(j).trim().equalsIgnoreCase(fullDataType[i])){
                    isExist = true;
                    break;
                }
            }

            // The placeholder holds stockQuantity as the string "0", plus the type code and its
            // display name from the parallel fullDataName array.
            if(!isExist){
                JSONObject newJo = new JSONObject();
                newJo.put("stockQuantity","0");
                newJo.put("stockType",fullDataType[i]);
                newJo.put("stockName", fullDataName[i]);
                map.put(fullDataType[i],newJo);
            }
        }

    }

    @PostMapping("/listImportance")
    public Result listImportance(@RequestBody Map<String ,String> map){
       // The body map goes to the service unchanged, and the service builds the whole Result.
       return prodProduceService.listImportance(map);
    }
}
