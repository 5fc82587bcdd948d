/*
 * Builds MyBatis-Plus query wrappers over the warning table from a map of string request
 * parameters and returns the matching rows in a success Result. The three list methods share one
 * flow: filter by farm, sort newest first, optionally narrow the alarm type, apply a time window
 * chosen by the type code, then fetch one page, which defaults to page 1 with 20 rows. The screen
 * method instead picks today's or the last week's rows by a type code and returns at most nine
 * rows without paging.
 */
package com.selrivik.produce.warning.service.impl;

import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.produce.warning.entity.BaseWarningInfo;
import com.selrivik.produce.warning.mapper.BaseWarningInfoMapper;
import com.selrivik.produce.warning.service.IBaseWarningInfoService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class BaseWarningInfoServiceImpl extends ServiceImpl<BaseWarningInfoMapper, BaseWarningInfo> implements IBaseWarningInfoService {

    @Override
    public Result listWarningInfoZoology(Map<String, String> map) {
        String farmId = map.get("farmId");
        String alarmType= map.get("alarmType");
        String startDate= map.get("startDate");
        String endDate= map.get("endDate");
        String type= map.get("type");
        String current= map.get("current");
        String size= map.get("size");
        Date now=new Date();

        QueryWrapper<BaseWarningInfo> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id", farmId);
        // 按时间倒叙排列
        wrapper.orderByDesc("warning_time");

        // With no alarmType given, the query is limited to the four default codes 7 to 10. A given
        // value is matched exactly and replaces the default set, so a code outside that set still
        // returns rows.
        if(StringUtils.isBlank(alarmType)){
            wrapper.in("alarm_type", 7, 8, 9, 10);
        }else{
            wrapper.eq("alarm_type", alarmType);
        }
        // 根据时间查询当前报警记录
        if("4".equals(type)){
            // Type 4 uses the caller's startDate and endDate, and the appended times make the
            // between bounds cover both days in full when the dates carry no time. For example, a
            // range from one date to the same date spans that whole day. Types 3, 2 and 1 count
            // from the start of the current month, week and day, and any other or missing type
            // adds no time bound.
            endDate=endDate+" 23:59:59";
            startDate=startDate+" 00:00:00";
            wrapper.between("warning_time", startDate, endDate);
        }else if("3".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfMonth(now));
        }else if("2".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfWeek(now));
        }else if("1".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfDay(now));
        }

        // Blank or missing paging values fall back to page 1 and 20 rows. A non-numeric value
        // makes Integer.parseInt throw NumberFormatException out of the method.
        if (StringUtils.isBlank(current)) {
            current = "1";
        }
        if (StringUtils.isBlank(size)) {
            size = "20";
        }
        // The Page carries the requested page and size into the query and comes back holding that
        // page's records, which become the Result data.
        Page<BaseWarningInfo> page = this.page(new Page<>(Integer.parseInt(current), Integer.parseInt(size)), wrapper);
        return new Result(ResultCode.SUCCESS, page);
    }

    @Override
    public Result listWarningInfoSewage(Map<String, String> map) {
        String farmId = map.get("farmId");
        String alarmType= map.get("alarmType");
        String startDate= map.get("startDate");
        String endDate= map.get("endDate");
        String type= map.get("type");
        String current= map.get("current");
        String size= map.get("size");
        Date now=new Date();

        QueryWrapper<BaseWarningInfo> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id", farmId);
        // 按时间倒叙排列
        wrapper.orderByDesc("warning_time");

        // Same flow as the method above, except that the default alarm-type set is 15 to 18.
        if(StringUtils.isBlank(alarmType)){
            wrapper.in("alarm_type", 15, 16, 17, 18);
        }else{
            wrapper.eq("alarm_type", alarmType);
        }
        // 根据时间查询当前报警记录
        if("4".equals(type)){
            endDate=endDate+" 23:59:59";
            startDate=startDate+" 00:00:00";
            wrapper.between("warning_time", startDate, endDate);
        }else if("3".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfMonth(now));
        }else if("2".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfWeek(now));
        }else if("1".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfDay(now));
        }

        if (StringUtils.isBlank(current)) {
            current = "1";
        }
        if (StringUtils.isBlank(size)) {
            size = "20";
        }
        Page<BaseWarningInfo> page = this.page(new Page<>(Integer.parseInt(current), Integer.parseInt(size)), wrapper);
        return new Result(ResultCode.SUCCESS, page);
    }

    @Override
    public Result listWarningInfo(Map<String, String> map) {
        String farmId = map.get("farmId");
        String startDate= map.get("startDate");
        String endDate= map.get("endDate");
        String type= map.get("type");
        String current= map.get("current");
        String size= map.get("size");
        Date now=new Date();

        QueryWrapper<BaseWarningInfo> wrapper = new QueryWrapper<>();
        // Unlike the two methods above, this method applies no alarm-type filter, so warnings of
        // every type for the farm are eligible.
        wrapper.eq("farm_id", farmId);
        // 按时间倒叙排列
        wrapper.orderByDesc("warning_time");

        // 根据时间查询当前报警记录
        if("4".equals(type)){
            endDate=endDate+" 23:59:59";
            startDate=startDate+" 00:00:00";
            wrapper.between("warning_time", startDate, endDate);
        }else if("3".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfMonth(now));
        }else if("2".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfWeek(now));
        }else if("1".equals(type)){
            wrapper.ge("warning_time", DateUtil.beginOfDay(now));
        }

        if (StringUtils.isBlank(current)) {
            current = "1";
        }
        if (StringUtils.isBlank(size)) {
            size = "20";
        }
        Page<BaseWarningInfo> page = this.page(new Page<>(Integer.parseInt(current), Integer.parseInt(size)), wrapper);
        return new Result(ResultCode.SUCCESS, page);
    }

    @Override
    public Result listWarningInfoScreen(Map<String, String> map) {
        String type=map.get("type");
        String farmId=map.get("farmId");
        String current = map.get("current");
        String size = map.get("size");
        if (StringUtils.isBlank(current)) {
            current = "1";
        }
        if (StringUtils.isBlank(size)) {
            size = "20";
        }
        //获取报警信息
        QueryWrapper<BaseWarningInfo> wrapper = new QueryWrapper<>();
        // By default every row for the farm from the start of today is eligible. Types 1 and 2
        // split today's rows by whether warning_name equals 环境监测, and a type other than 1 to 5
        // keeps only the day and farm filters.
        wrapper.ge("warning_time",DateUtil.beginOfDay(new Date()));
        wrapper.eq("farm_id",farmId);
        //当前报警
        if("1".equals(type)){
            wrapper.ne("warning_name","环境监测");
        }

        //根据类型查询最近的报警信息
        if("2".equals(type)){
            wrapper.eq("warning_name","环境监测");
        }

        //三色预警
        if("3".equals(type)){
            // clear drops every earlier condition, so farm_id has to be set again; the newest-first
            // order is set after these branches.
            wrapper.clear();
            // Types 3, 4 and 5 look back one week from now rather than from midnight, and they
            // select level 1, 2 and 3 respectively.
            wrapper.ge("warning_time",DateUtil.offsetWeek(new Date(),-1));
            wrapper.eq("farm_id",farmId);
            wrapper.eq("level",1);
        }

        //二色预警
        if("4".equals(type)){
            wrapper.clear();
            wrapper.ge("warning_time",DateUtil.offsetWeek(new Date(),-1));
            wrapper.eq("farm_id",farmId);
            wrapper.eq("level",2);
        }

        //一色预警
        if("5".equals(type)){
            wrapper.clear();
            wrapper.ge("warning_time",DateUtil.offsetWeek(new Date(),-1));
            wrapper.eq("farm_id",farmId);
            wrapper.eq("level",3);
        }
        wrapper.orderByDesc("warning_time");
        // last appends this text verbatim to the end of the SQL, so it must stay the final clause.
        // It keeps only the nine newest rows.
        wrapper.last("limit 0,9");
        // list returns plain rows, so no total count reaches the caller.
        List<BaseWarningInfo> list = this.list(wrapper);
        return new Result(ResultCode.SUCCESS, list);
    }
}
