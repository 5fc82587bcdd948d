package com.selrivik.produce.warning.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.warning.entity.SysWarningSetBase;
import com.selrivik.produce.warning.mapper.SysWarningSetBaseMapper;
import com.selrivik.produce.warning.service.ISysWarningSetBaseService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 告警设置基础库 服务实现类
 * </p>
 */
@Service
public class SysWarningSetBaseServiceImpl extends ServiceImpl<SysWarningSetBaseMapper, SysWarningSetBase> implements ISysWarningSetBaseService {

}
