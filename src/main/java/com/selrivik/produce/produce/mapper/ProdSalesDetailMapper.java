package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdSalesDetail;

/**
 * <p>
 * 销售单据与具体肉。商品信息关联 Mapper 接口
 * </p>
 *
 */
public interface ProdSalesDetailMapper extends BaseMapper<ProdSalesDetail> {

}
