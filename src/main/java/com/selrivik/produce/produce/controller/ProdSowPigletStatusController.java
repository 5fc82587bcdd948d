/*
 * Returns one farm's sow and piglet status rows for the current day, read straight from the daily
 * status table with no reshaping.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdSowPigletStatus;
import com.selrivik.produce.produce.service.IProdSowPigletStatusService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ERP--仔猪苗母猪信息安全状态记录(每日) 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/prodSowPigletStatus")
public class ProdSowPigletStatusController {

    @Autowired
    private IProdSowPigletStatusService sowPigletStatusService;

    @GetMapping("/listSowPiglet")
    public Result listSowPiglet(@RequestParam(name = "farmId" ) Integer farmId){
        QueryWrapper<ProdSowPigletStatus> pigletStatusQueryWrapper = new QueryWrapper();
        // add_date holds a day, so it is matched with today at 00:00.
        pigletStatusQueryWrapper.eq("farm_id", farmId).eq("add_date", DateUtils.getTimesmorning());
        List<ProdSowPigletStatus> list = sowPigletStatusService.list(pigletStatusQueryWrapper);
        // No ORDER BY is set, so rows come in database order; a farm with no row for today gets an
        // empty list, not an error.
        return new Result(ResultCode.SUCCESS, list);
    }
}
