package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdGoodsWarning;

/**
 * <p>
 * 物资耗材预警 Mapper 接口
 * </p>
 *
 */
public interface ProdGoodsWarningMapper extends BaseMapper<ProdGoodsWarning> {

}
