/*
 * MyBatis-Plus service for ProdCostStatistics: it extends ServiceImpl over
 * ProdCostStatisticsMapper to inherit the generic CRUD behind IProdCostStatisticsService, and
 * @Service makes it an injectable Spring bean.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdCostStatistics;
import com.selrivik.produce.produce.mapper.ProdCostStatisticsMapper;
import com.selrivik.produce.produce.service.IProdCostStatisticsService;

import org.springframework.stereotype.Service;

@Service
public class ProdCostStatisticsServiceImpl extends ServiceImpl<ProdCostStatisticsMapper, ProdCostStatistics> implements IProdCostStatisticsService {

}
