/*
 * Active-record entity for the quantity and amount a farm sold on one day; sellDate is a LocalDate
 * with no time of day, unlike the Date fields of the other sales entities.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * ERP 销售明细: quantity and amount sold on one day
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdSalesDetail extends Model<ProdSalesDetail> {

    private static final long serialVersionUID = 1L;

    /**
     * Left to the database's auto-increment on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //销售日期
    private LocalDate sellDate;

    //销量
    private Integer quantity;

    //销售额
    private Double salesAmount;
}
