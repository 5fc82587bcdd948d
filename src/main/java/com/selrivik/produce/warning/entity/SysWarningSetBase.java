/*
 * Describes a warning item with the same discipline, content and three level flags as
 * SysWarningSet, but with no farm id. Its key is an auto-increment base_id, and the fields are
 * copied here rather than inherited from SysWarningSet.
 */
package com.selrivik.produce.warning.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Chained setters and equality that includes superclass state match the other entities.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysWarningSetBase extends Model<SysWarningSetBase> {

    private static final long serialVersionUID = 1L;

    /**
     * 预警事项基础id
     */
    @TableId(value = "base_id", type = IdType.AUTO)
    private Integer baseId;

    /**
     * 预警专业
     */
    private String major;

    /**
     * 预警事项内容
     */
    private String content;

    /**
     * 是否存在一级预警
     */
    private Boolean firstLevel;

    /**
     * 是否存在二级预警
     */
    private Boolean secondLevel;

    /**
     * 是否存在三级预警
     */
    private Boolean thirdlyLevel;
}
