/*
 * Generic MyBatis-Plus IService contract for ProdCost; adds no methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdCost;

public interface IProdCostService extends IService<ProdCost> {

}
