package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.produce.entity.ProdPayableRank;

/**
 * <p>
 * 应付款排名 Mapper 接口
 * </p>
 *
 */
public interface ProdPayableRankMapper extends BaseMapper<ProdPayableRank> {

}
