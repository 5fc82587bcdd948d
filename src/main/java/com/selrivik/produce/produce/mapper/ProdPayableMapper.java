package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdPayable;

/**
 * <p>
 * 应付款表 Mapper 接口
 * </p>
 *
 */
public interface ProdPayableMapper extends BaseMapper<ProdPayable> {

}
