/*
 * Queries weighing records, either as pages of entity rows or as a list of WeightInformationVo
 * rows from a custom mapper query. Both methods read the same optional filters from a string map:
 * a date range on weighing_time, variety and station name. Each filter becomes a QueryWrapper
 * condition only when its value is non-blank, so an empty map selects every row. Paging uses the
 * page method inherited from ServiceImpl, while dayWeight hands the wrapper to the mapper.
 */
package com.selrivik.produce.produce.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.produce.entity.WeightInformation;
import com.selrivik.produce.produce.entity.dto.WeightInformationVo;
import com.selrivik.produce.produce.mapper.WeightInformationMapper;
import com.selrivik.produce.produce.service.IWeightInformationService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 体重信息表 服务实现类
 * </p>
 */
@Service
public class WeightInformationServiceImpl extends ServiceImpl<WeightInformationMapper, WeightInformation> implements IWeightInformationService {

    @Autowired
    private WeightInformationMapper weightInformationMapper;

    /**
     * 分页查询体重
     *
     * @param map current当前页，pageSize页面大小，startDate开始日期，endDate结束日期，variety品种，stationName站点名称
     */
    @Override
    public Result pageWeight(Map<String, String> map) {

        String pageSize = map.get("pageSize");
        String current = map.get("current");
        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String variety = map.get("variety");
        String stationName = map.get("stationName");


        // Blank or missing paging values fall back to page 1 with 10 rows. A non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        if (StringUtils.isBlank(pageSize)) {
            pageSize = "10";
        }
        if (StringUtils.isBlank(current)) {
            current = "1";
        }

        QueryWrapper<WeightInformation> wrapper = new QueryWrapper();

        // Both bounds are inclusive (ge and le), and the date strings are passed into the
        // condition without any parsing.
        wrapper.ge(StringUtils.isNotBlank(startDate),"weighing_time",startDate);
        wrapper.le(StringUtils.isNotBlank(endDate),"weighing_time",endDate);
        wrapper.eq(StringUtils.isNotBlank(variety),"variety",variety);
        // The map key stationName is matched against the column stationname.
        wrapper.eq(StringUtils.isNotBlank(stationName),"stationname",stationName);

        // For example, current "3" with pageSize "20" asks for rows 41 to 60 of the filtered set,
        // and the returned Page holds those records with the paging values.
        Page<WeightInformation> page = page(new Page(Long.parseLong(current), Long.parseLong(pageSize))
                , wrapper);


        return new Result(ResultCode.SUCCESS, page);
    }

    @Override
    public Result dayWeight(Map<String, String> map){

        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String variety = map.get("variety");
        String stationName = map.get("stationName");
        // Builds the same filters as pageWeight but applies no paging, so every matching row
        // reaches the mapper's dayWeight query.
        QueryWrapper<WeightInformation> wrapper = new QueryWrapper();

        wrapper.ge(StringUtils.isNotBlank(startDate),"weighing_time",startDate);
        wrapper.le(StringUtils.isNotBlank(endDate),"weighing_time",endDate);
        wrapper.eq(StringUtils.isNotBlank(variety),"variety",variety);
        wrapper.eq(StringUtils.isNotBlank(stationName),"stationname",stationName);

        List<WeightInformationVo> list = weightInformationMapper.dayWeight(wrapper);

        return new Result(ResultCode.SUCCESS, list);

    }
}
