/*
 * MyBatis-Plus mapper that gives generic BaseMapper CRUD for SysWarningSet rows.
 */
package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.SysWarningSet;

public interface SysWarningSetMapper  extends BaseMapper<SysWarningSet> {
}
