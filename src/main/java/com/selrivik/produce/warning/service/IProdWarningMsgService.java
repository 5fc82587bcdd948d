package com.selrivik.produce.warning.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.produce.warning.entity.ProdWarningMsg;

/**
 * <p>
 * 警告信息本地表 服务类
 * </p>
 */
public interface IProdWarningMsgService extends IService<ProdWarningMsg> {

}
