package com.selrivik.produce.warning.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.warning.entity.SysWarningSet;
import com.selrivik.produce.warning.mapper.SysWarningSetMapper;
import com.selrivik.produce.warning.service.ISysWarningSetService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 告警设置表   从基础库拉取服务实现类
 * </p>
 */
@Service
public class SysWarningSetServiceImpl extends ServiceImpl<SysWarningSetMapper, SysWarningSet> implements ISysWarningSetService {

}
