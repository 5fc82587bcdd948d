/*
 * MyBatis-Plus service for ProdPayable: it extends ServiceImpl over ProdPayableMapper to inherit
 * the generic CRUD behind IProdPayableService, and @Service makes it an injectable Spring bean.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdPayable;
import com.selrivik.produce.produce.mapper.ProdPayableMapper;
import com.selrivik.produce.produce.service.IProdPayableService;

import org.springframework.stereotype.Service;

@Service
public class ProdPayableServiceImpl extends ServiceImpl<ProdPayableMapper, ProdPayable> implements IProdPayableService {

}
