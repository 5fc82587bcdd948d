/*
 * MyBatis-Plus service contract for ProdProduce that adds listImportance, which takes a
 * string-keyed parameter map and returns a Result.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.entity.ProdProduce;

import java.util.Map;

public interface IProdProduceService extends IService<ProdProduce> {

    Result listImportance(Map<String, String> params);

}
