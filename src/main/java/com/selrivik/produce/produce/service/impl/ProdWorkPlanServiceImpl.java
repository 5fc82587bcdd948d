/*
 * Serves work-plan data for a farm's large display screen. Both methods pass the farm id straight
 * to a custom mapper query and wrap the single object it returns in a success Result, with no
 * checks or changes.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.ProdWorkPlan;
import com.selrivik.produce.produce.entity.dto.ProdScreenDto;
import com.selrivik.produce.produce.entity.dto.ScreenWorkPlan;
import com.selrivik.produce.produce.mapper.ProdWorkPlanMapper;
import com.selrivik.produce.produce.service.IProdWorkPlanService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 工作计划实现
 * </p>
 */
@Service
public class ProdWorkPlanServiceImpl extends ServiceImpl<ProdWorkPlanMapper, ProdWorkPlan> implements IProdWorkPlanService {

    @Autowired
    private ProdWorkPlanMapper workPlanMapper;


    @Override
    public Result listLargeScreen(Integer farmId) {
        // If the mapper returns null, the response still carries the success code, with a null
        // payload.
        ProdScreenDto workPlan = workPlanMapper.listLargeScreen(farmId);
        return  new Result(ResultCode.SUCCESS,workPlan);
    }

    @Override
    public Result listScreenWorkPlan(Integer farmId) {
        // Same pattern as listLargeScreen, but the mapper fills a ScreenWorkPlan instead of a
        // ProdScreenDto.
        ScreenWorkPlan screenWorkPlan = workPlanMapper.listScreenWorkPlan(farmId);
        return  new Result(ResultCode.SUCCESS,screenWorkPlan);

    }
}
