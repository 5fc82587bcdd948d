package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdProduce;

/**
 * <p>
 * 生产表 Mapper 接口
 * </p>
 *
 */
public interface ProdProduceMapper extends BaseMapper<ProdProduce> {

}
