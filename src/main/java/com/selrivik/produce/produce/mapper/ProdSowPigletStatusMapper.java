package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdSowPigletStatus;

/**
 * <p>
 * 质量追踪商品状态历史表 Mapper 接口
 * </p>
 *
 */
public interface ProdSowPigletStatusMapper extends BaseMapper<ProdSowPigletStatus> {

}
