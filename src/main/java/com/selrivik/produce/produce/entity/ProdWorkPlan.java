/*
 * Work plan record for a farm, mapped with MyBatis-Plus. Extending Model lets an instance insert,
 * update or load itself through active-record calls, and the chained setters return the same
 * object.
 */
package com.selrivik.produce.produce.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 工作计划实体
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ProdWorkPlan extends Model<ProdWorkPlan> {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns the id on insert, so it stays null until then.
     */
    @TableId(value="id", type= IdType.AUTO)
    private Integer id;

    private Integer farmId;

    private String farmName;

    private Integer planTimes;

    private Integer pigQuantity;

    private String planName;

    private Date addTime;
}
