/*
 * Builds today's work-plan summary for one farm. Today's plan rows are sorted by plan name into
 * fixed response keys, and a made-up warning entry counts today's warning messages for the same
 * farm. The two reads go to different services but apply the same farm and day filter. The
 * large-screen and home-page endpoints pass the farm id to the plan service, which builds their
 * whole Result.
 */
package com.selrivik.produce.produce.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.selrivik.common.utils.DateUtils;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdWorkPlan;
import com.selrivik.produce.produce.service.IProdWorkPlanService;
import com.selrivik.produce.warning.service.IProdWarningMsgService;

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
 * 工作计划
 * </p>
 */
@RestController
@RequestMapping("/prodWorkPlan")
public class ProdWorkPlanController {
    @Autowired
    private IProdWorkPlanService workPlanService;
    @Autowired
    private IProdWarningMsgService warningMsgService;

    @GetMapping("/listWorkPlan")
    public Result listWorkPlan(@RequestParam(name = "farmId" ) Integer farmId){
        // Only plans for this farm whose add_time equals DateUtils.getTimesmorning() are read.
        List<ProdWorkPlan> list  = workPlanService.list(new QueryWrapper<ProdWorkPlan>().eq("farm_id",farmId).eq("add_time", DateUtils.getTimesmorning()));
        // A plan key is present only when a plan with that name exists for today, while the
        // warning key is added after the loop on every call.
        Map<String,Object> endMap = new HashMap<>();
        for (ProdWorkPlan workPlan : list) {
            String planName = workPlan.getPlanName();
            // A switch on a null String throws NullPointerException. Names must match exactly, and
            // a second row with the same name replaces the first.
            switch (planName){
                case "日常计划":
                    endMap.put("daily", workPlan);
                    break;
                case "转舍计划":
                    endMap.put("transferHouse", workPlan);
                    break;
                case "普免计划":
                    endMap.put("ordinary", workPlan);
                    break;
                case "免疫计划":
                    endMap.put("immune", workPlan);
                    break;
                // Plan names outside the four cases are left out of the response.
                default:
                    break;
            }
        }
        // This entity is not persisted here; it only carries the warning count and a fixed name,
        // so the front end can read it like the other plans.
        ProdWorkPlan prodWorkPlan = new ProdWorkPlan();
        // Same farm and day filter as the plan query, applied to the warning table through an
        // untyped wrapper.
        QueryWrapper warningMsgQueryWrapper = new QueryWrapper();
        warningMsgQueryWrapper.eq("farm_id",farmId);
        warningMsgQueryWrapper.eq("add_time",DateUtils.getTimesmorning());
        //今日产生的报警
        prodWorkPlan.setPlanTimes(warningMsgService.count(warningMsgQueryWrapper));
        prodWorkPlan.setPlanName("报警计划");

        endMap.put("warning", prodWorkPlan);
        return new Result(ResultCode.SUCCESS, endMap);
    }

    @GetMapping("/listLargeScreen")
    public Result listLargeScreen(@RequestParam(name = "farmId" ) Integer farmId){
        // The plan service builds the whole Result for this endpoint.
        return workPlanService.listLargeScreen(farmId);
    }

    /*
     * 首页的工作计划
     */
    @GetMapping("/listScreenWorkPlan")
    public Result listScreenWorkPlan(@RequestParam(name = "farmId") Integer farmId){
        return workPlanService.listScreenWorkPlan(farmId);
    }

}
