/*
 * Active-record entity for one cost item of a farm on one day; through Model an instance can
 * insert and query itself, and the amount stays text, the form NumberUtils.format(String) reads.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 猪苗成本表: one cost item of a farm on a day
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdCost extends Model<ProdCost> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the id to the database's auto-increment on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //成本项目
    private String projectName;

    //成本金额
    private String total;

    //日期
    private Date addDate;
}
