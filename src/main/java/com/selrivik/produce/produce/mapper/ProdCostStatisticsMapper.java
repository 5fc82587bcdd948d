package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdCostStatistics;

/**
 * <p>
 * 成本核算表统计 Mapper 接口
 * </p>
 *
 */
public interface ProdCostStatisticsMapper extends BaseMapper<ProdCostStatistics> {

}
