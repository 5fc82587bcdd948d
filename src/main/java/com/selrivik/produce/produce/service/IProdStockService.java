/*
 * MyBatis-Plus service contract for ProdStock that adds listStorage, returning a raw Map for one
 * farm.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdStock;

import java.util.Map;

public interface IProdStockService extends IService<ProdStock> {

    Map listStorage(Integer farmId);

}
