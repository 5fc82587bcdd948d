/*
 * MyBatis-Plus mapper that gives generic BaseMapper CRUD for SysWarningSetBase rows.
 */
package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.SysWarningSetBase;

public interface SysWarningSetBaseMapper extends BaseMapper<SysWarningSetBase> {
}
