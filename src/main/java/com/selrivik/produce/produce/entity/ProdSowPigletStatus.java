/*
 * Active-record entity for one day's sow counts of a farm, one Integer per state; these are the
 * hybridization, delivery and weaning figures that the screen work-plan endpoint returns for the
 * day's row.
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
 * ERP 母猪状态(每日): a farm's sow counts by state on a day
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdSowPigletStatus extends Model<ProdSowPigletStatus> {

    private static final long serialVersionUID = 1L;

    /**
     * The database's auto-increment fills it on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer farmId;

    //杂交
    private Integer hybridization;

    //待产
    private Integer delivery;

    //断奶
    private Integer weaning;

    //日期
    private Date addDate;
}
