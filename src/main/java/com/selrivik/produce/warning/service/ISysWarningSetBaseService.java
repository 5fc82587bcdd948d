/*
 * Service contract for SysWarningSetBase rows: the generic MyBatis-Plus IService operations and
 * nothing more.
 */
package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.warning.entity.SysWarningSetBase;

public interface ISysWarningSetBaseService extends IService<SysWarningSetBase> {

}
