package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdStock;

/**
 * <p>
 * 库存管理表 Mapper 接口
 * </p>
 *
 */
public interface ProdStockMapper extends BaseMapper<ProdStock> {

}
