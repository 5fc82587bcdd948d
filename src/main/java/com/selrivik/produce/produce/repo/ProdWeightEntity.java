/*
 * JPA entity for the prod_weight table, holding one weighing record: when it was added, gross,
 * tare and net weight, and the farm and batch it belongs to. It carries only state with getters
 * and setters; ProdWeightRepo reads pages of it by farm and day range, and Jackson formats addTime
 * on output.
 */
package com.selrivik.produce.produce.repo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "prod_weight")
public class ProdWeightEntity implements Serializable {
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database fills id on insert as an identity column, so a new entity holds null here until
     * it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;

    /**
     * Jackson writes this as a two-digit year, month, day and 24-hour time in the GMT+8 zone,
     * whatever the server zone.
     */
    @Column(name = "add_time")
    @JsonFormat(pattern = "yy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Timestamp addTime;

    @Column(name = "gross_weight")
    private Float grossWeight;

    @Column(name = "tare_weight")
    private Float tareWeight;

    /**
     * Stored as its own column; no setter derives it from gross and tare, so callers must keep the
     * three consistent.
     */
    @Column(name = "net_weight")
    private Float netWeight;

    @Column(name = "farm_id")
    private Integer farmId;

    @Column(name = "batch_id")
    private Integer batchId;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public void setGrossWeight(Float grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Float getGrossWeight() {
        return grossWeight;
    }

    public void setTareWeight(Float tareWeight) {
        this.tareWeight = tareWeight;
    }

    public Float getTareWeight() {
        return tareWeight;
    }

    public void setNetWeight(Float netWeight) {
        this.netWeight = netWeight;
    }

    public Float getNetWeight() {
        return netWeight;
    }

    public void setFarmId(Integer farmId) {
        this.farmId = farmId;
    }

    public Integer getFarmId() {
        return farmId;
    }

    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }

    public Integer getBatchId() {
        return batchId;
    }

    @Override
    public String toString() {
        return "ProdWeightEntity{" +
                "id=" + id + '\'' +
                "addTime=" + addTime + '\'' +
                "grossWeight=" + grossWeight + '\'' +
                "tareWeight=" + tareWeight + '\'' +
                "netWeight=" + netWeight + '\'' +
                "farmId=" + farmId + '\'' +
                "batchId=" + batchId + '\'' +
                '}';
    }
}
