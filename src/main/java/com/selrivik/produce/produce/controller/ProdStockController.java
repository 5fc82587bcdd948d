/*
 * Serves stock statistics for one farm. listERP returns this month's stock rows as a map keyed by
 * stock type. listStorage passes the farm id to the service and wraps the returned map in a
 * success Result.
 */
package com.selrivik.produce.produce.controller;

import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdStock;
import com.selrivik.produce.produce.service.IProdStockService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ERP--库存统计信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodStock")
public class ProdStockController {
    @Autowired
    private IProdStockService prodStockService;

    @GetMapping("/listERP")
    public Result listERP(@RequestParam(name = "farmId" ) Integer farmId){
        Date now = new Date();
        QueryWrapper<ProdStock> prodStockQueryWrapper = new QueryWrapper();
        // DateUtil.month is zero-based, hence the +1; in December this filters on month = 12 of
        // the current year.
        prodStockQueryWrapper.eq("farm_id", farmId)
                .eq("year",DateUtil.year(now))
                .eq("month",DateUtil.month(now) +1);
        List<ProdStock> prodStocks = prodStockService.list(prodStockQueryWrapper);
        Map map = new HashMap();
        // A later row with the same stock type replaces the earlier one. No placeholders are
        // added, so a type with no row this month is simply absent from the map.
        for(ProdStock prodStock: prodStocks) {
            String stockType = prodStock.getStockType(); //取出 商品编码（产物）
            map.put(stockType,prodStock);
        }
        return new Result(ResultCode.SUCCESS,map);
    }

    @GetMapping("/listStorage")
    public Result listStorage(@RequestParam(name = "farmId" ) Integer farmId){

        Map map = prodStockService.listStorage(farmId);
        return new Result(ResultCode.SUCCESS,map);
    }

}
