/*
 * MyBatis-Plus service contract for ProdSales that adds listSales over a raw parameter map and
 * listClientHome, keyed by farm id.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.produce.produce.entity.ProdSales;

import java.util.Map;

public interface IProdSalesService extends IService<ProdSales> {

    Result listSales(Map params);

    Result listClientHome(Integer farmId);
}
