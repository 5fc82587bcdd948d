/*
 * MyBatis-Plus active-record model of a farm alarm, carrying the same fields as the JPA alarm
 * entity but holding its times as Date. Lombok generates accessors, the chained setters return
 * this, and equals/hashCode also include Model's state. When Jackson serializes an instance, both
 * times render as month-day and time in GMT+8, with the year omitted.
 */
package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 场告警表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BaseWarningInfo extends Model {

    /**
     * Needed because Model is Serializable; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场ID
     */
    private Integer farmId;

    /**
     * 告警等级 1:一级 2:二级 3:三级
     */
    private Integer level;

    /**
     * 传感器msg数据,例如：环境温度值【%s】超出范围给出提示：【%s】,值的范围【%s】
     */
    private String msg;

    /**
     * 告警等级,例如 1: 根报警
     */
    private String levelName;

    /**
     * 告警名称,(每个告警有个名称例如:告警:环境温度值超出范围,告警:XX超出范围)
     */
    private String warningName;

    /**
     * 告警时间,例如 2018-10-12 12:12:12
     */
    @JsonFormat(pattern = "MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date warningTime;

    /**
     * 上传时间,例如 2018-10-12 12:12:12
     */
    @JsonFormat(pattern = "MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date uploadTime;

    /**
     * 数据中心告警id
     */
    private Integer alarmType;
}
