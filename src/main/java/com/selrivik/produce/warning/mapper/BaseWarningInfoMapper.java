/*
 * MyBatis-Plus mapper that gives generic BaseMapper CRUD for BaseWarningInfo rows.
 */
package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.BaseWarningInfo;

public interface BaseWarningInfoMapper extends BaseMapper<BaseWarningInfo> {

}
