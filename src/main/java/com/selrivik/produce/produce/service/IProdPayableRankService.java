/*
 * Generic MyBatis-Plus IService contract for ProdPayableRank; adds no methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdPayableRank;

public interface IProdPayableRankService extends IService<ProdPayableRank> {

}
