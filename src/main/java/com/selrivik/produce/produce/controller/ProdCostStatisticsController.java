/*
 * Builds today's cost breakdown for one farm. It reads the day's cost statistics rows, each naming
 * one cost item, and pivots them into one CostDto per pig group plus a total. The per-group
 * amounts of the "公摊费用项目", "饲料" and "兽药" rows go into the gt, sl and sy slots of those five DTOs.
 * The formatted total of each item is also put under its own top-level key.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.NumberUtils;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdCostStatistics;
import com.selrivik.produce.produce.entity.dto.CostDto;
import com.selrivik.produce.produce.service.IProdCostStatisticsService;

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
 * 成本统计 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodCostStatistics")
public class ProdCostStatisticsController {

    @Autowired
    private IProdCostStatisticsService costStatisticsService;

    /**
     * Only rows for this farm whose add_date equals the value from DateUtils.getTimesmorning() are
     * read. An empty result still returns all five groups, with zero values.
     */
    @GetMapping("listCost")
    public Result getCost(@RequestParam(name = "farmId" ) Integer farmId){
        QueryWrapper<ProdCostStatistics> costQueryWrapper = new QueryWrapper();
        costQueryWrapper.eq("farm_id", farmId).eq("add_date", DateUtils.getTimesmorning());
        List<ProdCostStatistics> list = costStatisticsService.list(costQueryWrapper);
        // Every DTO is seeded with "0" values, so a group still appears, zeroed, when the day has
        // no matching rows.
        CostDto baseGroupCost = new CostDto("基础猪群","0","0","0");
        CostDto pigletGroupCost = new CostDto("保育猪群","0","0","0");
        CostDto fattenPigCost = new CostDto("育肥猪群","0","0","0");
        CostDto replaceGiltCost = new CostDto("后备猪群","0","0","0");
        CostDto totalCost = new CostDto("总成本","0","0","0");
        // Holds both the per-item formatted totals (gt, sl, sy) and the five group DTOs; an item
        // key is absent when no row for that item was found.
        Map<String, Object> map = new HashMap<>();

        // Rows are matched by exact project name. A row whose name matches none of the three items
        // is ignored. When two rows share a name, the later row in the list overwrites the earlier
        // one.
        for (ProdCostStatistics prodCostStatistics : list) {
            String projectName = prodCostStatistics.getProjectName();
            //公摊费用项目
            if("公摊费用项目".equals(projectName)){
                // Each column of the row goes to the same slot of its group: base group, piglet
                // group, fattening, replacement gilt, then total.
                baseGroupCost.setGtValue(prodCostStatistics.getBaseGroup());
                pigletGroupCost.setGtValue(prodCostStatistics.getPigletGroup());
                fattenPigCost.setGtValue(prodCostStatistics.getFattenPig());
                replaceGiltCost.setGtValue(prodCostStatistics.getReplaceGilt());
                totalCost.setGtValue(prodCostStatistics.getTotal());
                // Only the top-level key gets the value passed through NumberUtils.format; the DTO
                // slots receive the getter values as they are.
                map.put("gt",NumberUtils.format(prodCostStatistics.getTotal()));
            }
            //饲料
            if("饲料".equals(projectName)){
                baseGroupCost.setSlValue(prodCostStatistics.getBaseGroup());
                pigletGroupCost.setSlValue(prodCostStatistics.getPigletGroup());
                fattenPigCost.setSlValue(prodCostStatistics.getFattenPig());
                replaceGiltCost.setSlValue(prodCostStatistics.getReplaceGilt());
                totalCost.setSlValue(prodCostStatistics.getTotal());
                map.put("sl",NumberUtils.format(prodCostStatistics.getTotal()));
            }
            //兽药
            if("兽药".equals(projectName)){
                baseGroupCost.setSyValue(prodCostStatistics.getBaseGroup());
                pigletGroupCost.setSyValue(prodCostStatistics.getPigletGroup());
                fattenPigCost.setSyValue(prodCostStatistics.getFattenPig());
                replaceGiltCost.setSyValue(prodCostStatistics.getReplaceGilt());
                totalCost.setSyValue(prodCostStatistics.getTotal());
                map.put("sy",NumberUtils.format(prodCostStatistics.getTotal()));
            }
        }
        // The group DTOs are added after the loop so they carry every item found; a day with no
        // rows gives five zeroed groups and no gt, sl or sy keys.
        map.put("baseGroup", baseGroupCost);
        map.put("pigletGroup", pigletGroupCost);
        map.put("fattenPig", fattenPigCost);
        map.put("replaceGilt", replaceGiltCost);
        map.put("total", totalCost);
        return new Result(ResultCode.SUCCESS, map);
    }

}
