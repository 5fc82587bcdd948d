package com.selrivik.produce.warning.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.produce.warning.entity.ProdWarningMsg;

/**
 * <p>
 * 警告信息本地表 Mapper 接口
 * </p>
 */
public interface ProdWarningMsgMapper extends BaseMapper<ProdWarningMsg> {

}
