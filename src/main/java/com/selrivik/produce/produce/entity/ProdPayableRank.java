/*
 * Active-record entity for one ranked payee of a farm on a day; the rank is stored with the row
 * rather than computed here, and the amount stays text, the form NumberUtils.format(String) reads.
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
 * 应付款排名: one ranked payee of a farm on a day
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdPayableRank extends Model<ProdPayableRank> {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by the database's auto-increment on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //名称
    private String name;

    //金额
    private String money;

    //排名
    private Integer rank;

    //日期
    private Date addDate;
}
