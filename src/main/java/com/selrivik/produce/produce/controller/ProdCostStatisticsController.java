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
        // Each group starts with "0" for every cost item, so the page still shows a value when no
        // matching row exists.
        CostDto costDto1 = new CostDto("基础猪群","0","0","0");
        CostDto costDto2 = new CostDto("保育猪群","0","0","0");
        CostDto costDto3 = new CostDto("育肥猪群","0","0","0");
        CostDto costDto4 = new CostDto("后备猪群","0","0","0");
        CostDto costDto5 = new CostDto("总成本","0","0","0");
        Map<String, Object> map = new HashMap<>();

        // Rows with any other project name are skipped. If two rows share a project name, the
        // later one overwrites the earlier one's values.
        for (ProdCostStatistics prodCostStatistics : list) {
            String projectName = prodCostStatistics.getProjectName();
            //公摊费用项目
            if("公摊费用项目".equals(projectName)){
                costDto1.setGtValue(prodCostStatistics.getBaseGroup());
                costDto2.setGtValue(prodCostStatistics.getPigletGroup());
                costDto3.setGtValue(prodCostStatistics.getFattenPig());
                costDto4.setGtValue(prodCostStatistics.getReplaceGilt());
                costDto5.setGtValue(prodCostStatistics.getTotal());
                // The "gt", "sl" and "sy" keys are only added when their row exists. Unlike the
                // group objects, they have no zero default.
                map.put("gt",NumberUtils.format(prodCostStatistics.getTotal()));
            }
            //饲料
            if("饲料".equals(projectName)){
                costDto1.setSlValue(prodCostStatistics.getBaseGroup());
                costDto2.setSlValue(prodCostStatistics.getPigletGroup());
                costDto3.setSlValue(prodCostStatistics.getFattenPig());
                costDto4.setSlValue(prodCostStatistics.getReplaceGilt());
                costDto5.setSlValue(prodCostStatistics.getTotal());
                map.put("sl",NumberUtils.format(prodCostStatistics.getTotal()));
            }
            //兽药
            if("兽药".equals(projectName)){
                costDto1.setSyValue(prodCostStatistics.getBaseGroup());
                costDto2.setSyValue(prodCostStatistics.getPigletGroup());
                costDto3.setSyValue(prodCostStatistics.getFattenPig());
                costDto4.setSyValue(prodCostStatistics.getReplaceGilt());
                costDto5.setSyValue(prodCostStatistics.getTotal());
                map.put("sy",NumberUtils.format(prodCostStatistics.getTotal()));
            }
        }
        // The group keys are always present, whatever the query returned.
        map.put("baseGroup", costDto1);
        map.put("pigletGroup", costDto2);
        map.put("fattenPig", costDto3);
        map.put("replaceGilt", costDto4);
        map.put("total", costDto5);
        return new Result(ResultCode.SUCCESS, map);
    }

}
