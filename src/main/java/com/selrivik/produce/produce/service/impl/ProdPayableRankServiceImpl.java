/*
 * MyBatis-Plus service for ProdPayableRank: it extends ServiceImpl over ProdPayableRankMapper to
 * inherit the generic CRUD behind IProdPayableRankService, and @Service makes it an injectable
 * Spring bean.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdPayableRank;
import com.selrivik.produce.produce.mapper.ProdPayableRankMapper;
import com.selrivik.produce.produce.service.IProdPayableRankService;

import org.springframework.stereotype.Service;

@Service
public class ProdPayableRankServiceImpl extends ServiceImpl<ProdPayableRankMapper, ProdPayableRank> implements IProdPayableRankService {

}
