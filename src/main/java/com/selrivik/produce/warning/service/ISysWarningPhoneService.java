package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.warning.entity.SysWarningPhone;

/**
 * <p>
 * 警告信息接收人表 服务类
 * </p>
 */
public interface ISysWarningPhoneService extends IService<SysWarningPhone> {

}
