package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.warning.entity.SysWarningSet;

/**
 * <p>
 * 警告类型用户信息 服务类
 * </p>
 */
public interface ISysWarningSetService extends IService<SysWarningSet> {

}
