/*
 * MyBatis-Plus service for ProdGoodsWarning: it extends ServiceImpl over ProdGoodsWarningMapper to
 * inherit the generic CRUD behind IProdGoodsWarningService, and @Service makes it an injectable
 * Spring bean.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdGoodsWarning;
import com.selrivik.produce.produce.mapper.ProdGoodsWarningMapper;
import com.selrivik.produce.produce.service.IProdGoodsWarningService;

import org.springframework.stereotype.Service;

@Service
public class ProdGoodsWarningServiceImpl extends ServiceImpl<ProdGoodsWarningMapper, ProdGoodsWarning> implements IProdGoodsWarningService {

}
