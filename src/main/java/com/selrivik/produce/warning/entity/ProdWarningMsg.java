/*
 * MyBatis-Plus active-record model of a farm warning message and how it was handled. Lombok
 * generates accessors with chained setters. tipTime is free text, addTime keeps only a date, and
 * handleTime is a full Date. handleState is 0 for unhandled and 1 for handled, which nothing here
 * enforces.
 */
package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.time.LocalDate;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 预警信息表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ProdWarningMsg extends Model {

    /**
     * Needed because Model is Serializable; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 预警信息ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 提醒时间
     */
    private String tipTime;

    /**
     * 场户名称
     */
    private String farmName;

    /**
     * 预警内容
     */
    private String warningContent;

    /**
     * 所属场户
     */
    private Integer farmId;

    /**
     * 添加日期
     */
    private LocalDate addTime;

    /**
     * 处理状态(0为未处理，1为已处理)
     */
    private Integer handleState;

    /**
     * 处理时间
     */
    private Date handleTime;

}
