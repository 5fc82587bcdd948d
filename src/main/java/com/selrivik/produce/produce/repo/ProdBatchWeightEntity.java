/*
 * JPA entity for one row of prod_batch_weight: a weighing within a batch, with its gross, tare and
 * net weights, batch code and sort position, trade id, farm and time added. The database assigns
 * the id on insert. ProdBatchWeightRepo reads these rows back by farm and by the calendar date of
 * addTime. All fields are boxed types, so any of them may be null until set.
 */
package com.selrivik.produce.produce.repo;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "prod_batch_weight")
public class ProdBatchWeightEntity implements Serializable {
    /**
     * Fixed at 1; change it only when a field change should make older serialized instances
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Generated by an identity column, so leave it null for a new row. A non-null id makes the
     * repository's save update that existing row instead of inserting a new one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Integer id;
    @Column(name = "batch_code")
    private String batchCode;
    /**
     * Position of this weighing inside its batch code.
     */
    @Column(name = "batch_sort")
    private Integer batchSort;
    /**
     * Gross, tare and net are each stored as Float and may be null.
     */
    @Column(name = "gross_weight")
    private Float grossWeight;
    @Column(name = "tare_weight")
    private Float tareWeight;
    /**
     * Stored exactly as it was set; nothing in this class derives it from gross minus tare.
     */
    @Column(name = "net_weight")
    private Float netWeight;
    @Column(name = "trade_id")
    private Integer tradeId;
    @Column(name = "farm_id")
    private Integer farmId;
    /**
     * Full timestamp, but the repository queries compare only its year-month-day part.
     */
    @Column(name = "add_time")
    private Timestamp addTime;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchSort(Integer batchSort) {
        this.batchSort = batchSort;
    }

    public Integer getBatchSort() {
        return batchSort;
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

    public void setTradeId(Integer tradeId) {
        this.tradeId = tradeId;
    }

    public Integer getTradeId() {
        return tradeId;
    }

    public void setFarmId(Integer farmId) {
        this.farmId = farmId;
    }

    public Integer getFarmId() {
        return farmId;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    /**
     * Prints every field in declaration order for logging; it is not meant to be parsed.
     */
    @Override
    public String toString() {
        return "ProdBatchWeightEntity{" +
                "id=" + id + '\'' +
                "batchCode=" + batchCode + '\'' +
                "batchSort=" + batchSort + '\'' +
                "grossWeight=" + grossWeight + '\'' +
                "tareWeight=" + tareWeight + '\'' +
                "netWeight=" + netWeight + '\'' +
                "tradeId=" + tradeId + '\'' +
                "farmId=" + farmId + '\'' +
                "addTime=" + addTime + '\'' +
                '}';
    }
}
