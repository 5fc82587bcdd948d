/*
 * MyBatis-Plus mapper that gives generic BaseMapper CRUD for SysThreshold rows.
 */
package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.SysThreshold;

public interface SysThresholdMapper extends BaseMapper<SysThreshold> {

}
