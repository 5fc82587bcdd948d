package com.selrivik.produce.warning.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.produce.warning.entity.ProdWarningMsg;
import com.selrivik.produce.warning.mapper.ProdWarningMsgMapper;
import com.selrivik.produce.warning.service.IProdWarningMsgService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 环境监测-异常响应消息记录 服务实现类
 * </p>
 */
@Service
public class ProdWarningMsgServiceImpl extends ServiceImpl<ProdWarningMsgMapper, ProdWarningMsg> implements IProdWarningMsgService {

}
