/*
 * MyBatis-Plus service for ProdCost: it extends ServiceImpl over ProdCostMapper to inherit the
 * generic CRUD behind IProdCostService, and @Service makes it an injectable Spring bean.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdCost;
import com.selrivik.produce.produce.mapper.ProdCostMapper;
import com.selrivik.produce.produce.service.IProdCostService;

import org.springframework.stereotype.Service;

@Service
public class ProdCostServiceImpl extends ServiceImpl<ProdCostMapper, ProdCost> implements IProdCostService {

}
