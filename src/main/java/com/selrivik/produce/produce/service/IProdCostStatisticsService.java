/*
 * Generic MyBatis-Plus IService contract for ProdCostStatistics; it adds no methods.
 */
package com.selrivik.produce.produce.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.produce.entity.ProdCostStatistics;

public interface IProdCostStatisticsService extends IService<ProdCostStatistics> {

}
