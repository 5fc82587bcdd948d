/*
 * Extends the work-plan CRUD mapper with two per-farm reads that feed screen DTOs, each keyed only
 * by the farm id.
 */
package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdWorkPlan;
import com.selrivik.produce.produce.entity.dto.ProdScreenDto;
import com.selrivik.produce.produce.entity.dto.ScreenWorkPlan;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 工作计划 Mapper 接口
 * </p>
 *
 */
@Repository
public interface ProdWorkPlanMapper extends BaseMapper<ProdWorkPlan> {

    /**
     * Returns one large-screen aggregate for the given farm.
     */
    ProdScreenDto listLargeScreen(@Param("farmId") Integer farmId);

    /**
     * Fills the counts of ScreenWorkPlan for the farm; it is a single object, not a list.
     */
    ScreenWorkPlan listScreenWorkPlan(@Param("farmId") Integer farmId);
}
