/*
 * Active-record entity for the count of one stock type at a farm in one month, keyed by farmId,
 * year and month; unlike ProdProduce, it holds the quantity as an Integer, not as text.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * ERP 库存统计: one stock type of a farm in a month
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdStock extends Model<ProdStock> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    /**
     * Year and month are separate columns, so a month's rows are matched on both.
     */
    private Integer year;

    private Integer month;

    //存栏编码
    private String stockType;

    //存栏名称
    private String stockName;

    //存栏数量
    private Integer stockQuantity;
}
