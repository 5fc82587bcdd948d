/*
 * MyBatis-Plus service contract for ProdWorkPlan that adds two farm-id reads, listLargeScreen and
 * listScreenWorkPlan, each returning a Result.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.entity.ProdWorkPlan;

public interface IProdWorkPlanService extends IService<ProdWorkPlan> {

    Result listLargeScreen(Integer farmId);
    Result listScreenWorkPlan(Integer farmId);

}
