package com.selrivik.produce.warning.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.warning.entity.SysWarningPhone;
import com.selrivik.produce.warning.mapper.SysWarningPhoneMapper;
import com.selrivik.produce.warning.service.ISysWarningPhoneService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 告警联系人设置 服务实现类
 * </p>
 */
@Service
public class SysWarningPhoneServiceImpl extends ServiceImpl<SysWarningPhoneMapper, SysWarningPhone> implements ISysWarningPhoneService {

}
