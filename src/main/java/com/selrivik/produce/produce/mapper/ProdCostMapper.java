package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdCost;

/**
 * <p>
 * 成本核算表 Mapper 接口
 * </p>
 *
 */
public interface ProdCostMapper extends BaseMapper<ProdCost> {

}
