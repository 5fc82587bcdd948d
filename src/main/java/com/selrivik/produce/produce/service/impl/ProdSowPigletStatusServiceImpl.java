/*
 * Spring service for ProdSowPigletStatus that adds no methods of its own, so callers get only the
 * generic operations inherited from MyBatis-Plus ServiceImpl over ProdSowPigletStatusMapper.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.produce.entity.ProdSowPigletStatus;
import com.selrivik.produce.produce.mapper.ProdSowPigletStatusMapper;
import com.selrivik.produce.produce.service.IProdSowPigletStatusService;

import org.springframework.stereotype.Service;

@Service
public class ProdSowPigletStatusServiceImpl extends ServiceImpl<ProdSowPigletStatusMapper, ProdSowPigletStatus> implements IProdSowPigletStatusService {

}
