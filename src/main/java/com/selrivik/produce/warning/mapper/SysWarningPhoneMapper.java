package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.SysWarningPhone;

/**
 * <p>
 * 警告信息接收人表 Mapper 接口
 * </p>
 */
public interface SysWarningPhoneMapper extends BaseMapper<SysWarningPhone> {

}
