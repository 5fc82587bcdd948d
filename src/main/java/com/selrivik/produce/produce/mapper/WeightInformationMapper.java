package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.selrivik.produce.produce.entity.WeightInformation;
import com.selrivik.produce.produce.entity.dto.WeightInformationVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 电子秤过磅信息 Mapper 接口
 * </p>
 *
 */
public interface WeightInformationMapper extends BaseMapper<WeightInformation> {

    /**
     * 满足条件的电子秤全日称重数据
     */
    List<WeightInformationVo> dayWeight(@Param(Constants.WRAPPER) QueryWrapper<WeightInformation> weightQueryWrapper);
}
